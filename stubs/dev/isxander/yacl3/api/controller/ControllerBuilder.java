// Stands in for the config library's control.
package dev.isxander.yacl3.api.controller;

public interface ControllerBuilder<T> {
    T input(String text);
}
