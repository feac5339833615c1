// Stands in for the config library's mark on a saved field.
package dev.isxander.yacl3.config.v2.api;

public @interface SerialEntry {
}
