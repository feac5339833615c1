// Stands in for the config library's Gson serializer and its builder.
package dev.isxander.yacl3.config.v2.api.serializer;

import com.google.gson.*;
import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import java.io.*;
import java.nio.file.*;

public class GsonConfigSerializerBuilder<T> {
    final T instance;
    Gson gson;
    Path path;
    boolean json5;

    GsonConfigSerializerBuilder(T instance) { this.instance = instance; }

    public static <T> GsonConfigSerializerBuilder<T> create(ConfigClassHandler<T> config) { return new GsonConfigSerializerBuilder<>(config.instance()); }
    public GsonConfigSerializerBuilder<T> setPath(Path path) { this.path = path; return this; }
    public GsonConfigSerializerBuilder<T> setJson5(boolean json5) { this.json5 = json5; return this; }

    /**
     * Here build() gives back the builder itself, which then does the loading and saving; YACL's
     * build() returns a separate serializer.
     */
    public GsonConfigSerializerBuilder<T> build() {
        gson = new GsonBuilder().setPrettyPrinting().setStrictness(json5 ? Strictness.LENIENT : Strictness.STRICT).registerTypeAdapter(instance.getClass(), (InstanceCreator<T>) type -> instance).create();
        return this;
    }

    public void load() {
        try {
            if (Files.exists(path)) gson.fromJson(Files.readString(path), instance.getClass());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(instance));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
