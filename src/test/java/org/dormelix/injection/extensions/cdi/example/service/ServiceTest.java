/*
 * Starts a Weld CDI container for each test, with EJB injection points resolved as CDI beans, an
 * in-memory H2 data source bound under a JNDI name, and persistence contexts drawn from a JPA
 * factory over that same data source.
 */
package org.dormelix.injection.extensions.cdi.example.service;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.util.Collections;
import javax.enterprise.inject.spi.CDI;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import org.h2.jdbcx.JdbcDataSource;
import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.junit4.WeldInitiator;
import org.junit.Rule;
import org.junit.Test;

public class ServiceTest {

    private static final JdbcDataSource DATA_SOURCE = new JdbcDataSource();
    private static final EntityManagerFactory ENTITY_MANAGER_FACTORY;

    static {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes,
        // so the table survives the try block below.
        DATA_SOURCE.setURL("jdbc:h2:mem:example;DB_CLOSE_DELAY=-1");
        // Passing the same data source bound into JNDI means both paths share one database.
        ENTITY_MANAGER_FACTORY = Persistence.createEntityManagerFactory("example-jpa",
                Collections.singletonMap("javax.persistence.nonJtaDataSource", DATA_SOURCE));
    }

    @Rule
    public WeldInitiator weld = WeldInitiator.from(new Weld())
            .setEjbFactory(injectionPoint -> CDI.current().select((Class<?>) injectionPoint.getType()).get())
            .bindResource("java:comp/env/" + DataSourceNames.SAMPLE, DATA_SOURCE)
            .setPersistenceContextFactory(injectionPoint -> ENTITY_MANAGER_FACTORY.createEntityManager())
            .build();

    @Test
    public void exampleGivesSomethingAndWhatTheEjbGives() {
        ExampleInterface example = weld.select(ExampleInterface.class).get();
        assertEquals("something", example.getSomething());
        assertEquals("wait for it", example.getSomethingElseLikeWhat());
    }

    @Test
    public void entityManagerReadsWhatTheDataSourceWrote() throws Exception {
        AnotherInterface another = weld.select(AnotherInterface.class).get();
        try (Connection connection = another.getDataSource().getConnection()) {
            connection.createStatement().execute("create table note(text varchar); insert into note values('written')");
        }
        // One column and one row, so the value comes back directly.
        assertEquals("written", another.getEntityManager().createNativeQuery("select text from note").getSingleResult());
    }
}
