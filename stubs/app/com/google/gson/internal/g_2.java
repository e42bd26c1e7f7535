// Stand-in for the R8 name com.google.gson.internal.g_2: gson's EnumSet / EnumMap constructors (kinds 0 and 1,
// private lambdas of ConstructorConstructor, names.md): the plainest declaration on the real ObjectConstructor; it
// constructs nothing.
package com.google.gson.internal;

import java.lang.reflect.Type;

public final class g_2 implements ObjectConstructor<Object> {
    public g_2(int kind, Type type) {
    }

    @Override
    public Object construct() {
        return null;
    }
}
