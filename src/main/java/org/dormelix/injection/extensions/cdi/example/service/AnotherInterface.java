/*
 * Contract for a text value plus the data source and entity manager behind it.
 */
package org.dormelix.injection.extensions.cdi.example.service;

import javax.persistence.EntityManager;
import javax.sql.DataSource;

public interface AnotherInterface {

    String what();
    DataSource getDataSource();
    EntityManager getEntityManager();

}
