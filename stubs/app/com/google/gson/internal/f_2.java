// Stand-in for the R8 name com.google.gson.internal.f_2: gson's ConstructorConstructor lambdas around an
// InstanceCreator (kinds 0 and 1, names.md); construct hands on to creator.createInstance(type).
package com.google.gson.internal;

import com.google.gson.InstanceCreator;
import java.lang.reflect.Type;

public final class f_2 implements ObjectConstructor<Object> {
    private final InstanceCreator<?> creator;
    private final Type type;

    public f_2(InstanceCreator<?> creator, Type type, int kind) {
        this.creator = creator;
        this.type = type;
    }

    @Override
    public Object construct() {
        return creator.createInstance(type);
    }
}
