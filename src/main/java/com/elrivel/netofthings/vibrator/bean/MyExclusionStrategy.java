/*
 * Gson exclusion strategy that skips every field named "per" in any class and never skips whole
 * classes.
 */
package com.elrivel.netofthings.vibrator.bean;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class MyExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        String name = f.getName();
        // Matches only the exact, case-sensitive field name, whatever its declaring class or type.
        if (name.equals("per")) {
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }

}
