// Stands in for the config library's config handler and its builder.
package dev.isxander.yacl3.config.v2.api;

import com.google.gson.Gson;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;
import java.util.function.Function;
import net.minecraft.class_2960;

public class ConfigClassHandler<T> {
    final T instance;
    GsonConfigSerializerBuilder<T> serializer;

    ConfigClassHandler(T instance) { this.instance = instance; }

    public static <T> ConfigClassHandler<T> createBuilder(Class<T> configClass) { return new ConfigClassHandler<>(new Gson().fromJson("{}", configClass)); }
    /**
     * The id is dropped here, while YACL stores it on the handler.
     */
    public ConfigClassHandler<T> id(class_2960 id) { return this; }
    public ConfigClassHandler<T> serializer(Function<ConfigClassHandler<T>, GsonConfigSerializerBuilder<T>> serializer) { this.serializer = serializer.apply(this); return this; }
    public ConfigClassHandler<T> build() { return this; }
    public T instance() { return instance; }
    public void load() { serializer.load(); }
    public void save() { serializer.save(); }
}
