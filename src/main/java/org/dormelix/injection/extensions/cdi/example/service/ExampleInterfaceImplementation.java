/*
 * Returns one fixed string itself and forwards the other call to an injected AnotherInterface.
 */
package org.dormelix.injection.extensions.cdi.example.service;

import javax.ejb.EJB;

public class ExampleInterfaceImplementation implements ExampleInterface {

    /**
     * Set by the container; getSomethingElseLikeWhat needs it injected before use.
     */
    @EJB
    private AnotherInterface anotherInterface;

    @Override
    public String getSomething() {
        return "something";
    }

    @Override
    public String getSomethingElseLikeWhat() {
        return anotherInterface.what();
    }
}
