package com.pellalix.smslite;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's OpenGL ES 1.0 (no GPU here; a renderer is not rebuilt): every call
 * answers with a default and draws nothing, and glGenTextures hands out new texture ids.
 */
public final class StandInGL10 {

    private StandInGL10() {
    }

    public static GL10 create() {
        final int[] nextId = {1};
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("glGenTextures")) {
                        int[] ids = (int[]) args[1];
                        for (int i = 0; i < (Integer) args[0]; i++) {
                            ids[(Integer) args[2] + i] = nextId[0]++;
                        }
                    }
                    Class<?> type = method.getReturnType();
                    // State queries answer false, 0 or null here, not the real GL state.
                    if (type == boolean.class) {
                        return false;
                    } else if (type == int.class) {
                        return 0;
                    } else if (type == float.class) {
                        return 0f;
                    }
                    return null;
                });
    }
}
