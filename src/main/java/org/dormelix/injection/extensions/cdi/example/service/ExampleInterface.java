/*
 * Contract for two string-returning calls, one answered by another service.
 */
package org.dormelix.injection.extensions.cdi.example.service;

public interface ExampleInterface {

    String getSomething();

    String getSomethingElseLikeWhat();

}
