/*
 * Holds the shared name used to look up the sample data source.
 */
package org.dormelix.injection.extensions.cdi.example.service;

public class DataSourceNames {

    public static final String SAMPLE="ExampleDataSource";
}
