// Stand-in for the Rong Cloud IM SDK's message-kind annotation (io.rong.imlib.MessageTag), written
// from the app's calls: value() is the object name, such as "RC:TxtMsg".
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    String value();
}
