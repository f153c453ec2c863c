// Stand-in for Forge.
package net.minecraftforge.common;

import com.moandjiezana.toml.Toml;

import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    /** A missing file or key, a value of another type than the default or one out of range gives the default. */
    public void load(Path file) {
        Map<String, Object> toml = Files.exists(file) ? new Toml().read(file.toFile()).toMap() : new HashMap<>();
        for (ConfigValue<?> value : values) {
            // toml4j keeps the quotes of a quoted name, as Forge writes each category: ["General Settings"]
            Object category = toml.getOrDefault(value.category, toml.get('"' + value.category + '"'));
            Object found = category instanceof Map ? ((Map<?, ?>) category).get(value.name) : null;
            value.value = value.valid.test(found) ? found : value.defaultValue;
        }
    }

    public static class ConfigValue<T> {
        private String category;
        private String name;
        private Object defaultValue;
        private Object value;
        private Predicate<Object> valid;

        @SuppressWarnings("unchecked")
        public T get() {
            return (T) value;
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String category;

        public Builder push(String category) {
            this.category = category;
            return this;
        }

        public Builder pop() {
            return push(null);
        }

        /** No file is written, so no comment is kept. */
        public Builder comment(String comment) {
            return this;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            return define(name, defaultValue, defaultValue.getClass()::isInstance);
        }

        public ConfigValue<Double> defineInRange(String name, double defaultValue, double min, double max) {
            return define(name, defaultValue, found -> found instanceof Double && (Double) found >= min && (Double) found <= max);
        }

        private <T> ConfigValue<T> define(String name, T defaultValue, Predicate<Object> valid) {
            ConfigValue<T> value = new ConfigValue<>();
            value.category = category;
            value.name = name;
            value.defaultValue = value.value = defaultValue;
            value.valid = valid;
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }
}
