// Stand-in for Forge.
package net.minecraftforge.common;

import com.moandjiezana.toml.Toml;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    /** A missing file or key, a mistyped value or one out of range gives the default. */
    public void load(Path file) {
        Map<String, Object> toml = Files.exists(file) ? new Toml().read(file.toFile()).toMap() : new HashMap<>();
        for (ConfigValue<?> value : values) {
            value.value = value.load.apply(toml);
        }
    }

    public static class ConfigValue<T> {
        private Object value;
        private Function<Map<String, Object>, Object> load;

        @SuppressWarnings("unchecked")
        public T get() {
            return (T) value;
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String category;

        /**
         * Holds a single category, not a path: Forge's push nests path parts and pop removes only
         * the last one, while here pop clears it.
         */
        public Builder push(String category) {
            this.category = category;
            return this;
        }

        public Builder pop() {
            return push(null);
        }

        /**
         * Drops the comment; Forge's builder keeps it for the next value and writes it into the
         * file.
         */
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
            String category = this.category;
            ConfigValue<T> value = new ConfigValue<>();
            value.value = defaultValue;
            value.load = toml -> {
                // toml4j keeps the quotes of a quoted name, as Forge writes a category: ["General Settings"]
                Object table = toml.getOrDefault(category, toml.get('"' + category + '"'));
                Object found = table instanceof Map ? ((Map<?, ?>) table).get(name) : null;
                return valid.test(found) ? found : defaultValue;
            };
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }
}
