/*
 * Runtime-retained annotation holding one string value that can be read through reflection.
 */
package app.database;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamedTag {
    String value();
}
