// Stand-in for Firebase's com.google.firebase.components.ComponentRegistrarProcessor: turns a
// registrar into the components it contributes.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List processRegistrar(ComponentRegistrar registrar);
}
