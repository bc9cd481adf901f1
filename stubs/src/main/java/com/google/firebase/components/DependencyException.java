// Stand-in for Firebase's com.google.firebase.components.DependencyException: a component
// dependency that cannot be satisfied.
package com.google.firebase.components;

public class DependencyException extends RuntimeException {
    public DependencyException(String message) {
        super(message);
    }
}
