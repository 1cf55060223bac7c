/*
 * Application-scoped bean whose container-injected entity manager and named data source are
 * returned unchanged by its getters, alongside a fixed string.
 */
package org.dormelix.injection.extensions.cdi.example.service;

import javax.annotation.Resource;
import javax.enterprise.context.ApplicationScoped;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.sql.DataSource;

@ApplicationScoped
public class AnotherInterfaceImplementation implements AnotherInterface {

    /**
     * The unit name has to match a persistence unit available to the deployment.
     */
    @PersistenceContext(unitName = "example-jpa")
    protected EntityManager entityManager;

    /**
     * Uses the shared constant so the lookup name matches the data source registered under it.
     */
    @Resource(name = DataSourceNames.SAMPLE)
    DataSource dataSource;

    @Override
    public String what() {
        // Could be more or less anything here...
        // Java, EJB, Spring Bean, whatever...
        return "wait for it";
    }

    @Override
    public DataSource getDataSource() {
        return dataSource;
    }

    @Override
    public EntityManager getEntityManager() {
        return entityManager;
    }
}
