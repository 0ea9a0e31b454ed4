/*
 * Loads the disabled ids once from config/recipedisable.txt, one per line, and answers whether an
 * id's string form appears there.
 */
package com.ralrivel.recipedisable;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import net.minecraft.class_2960;

public class ConfigLoader {
    /**
     * Built eagerly when the class initializes, so a read failure surfaces as UncheckedIOException
     * during that initialization.
     */
    private static final ConfigLoader CONFIG = new ConfigLoader(Path.of("config", "recipedisable.txt"));

    private final Set<String> disabledIds;

    private ConfigLoader(Path file) {
        try {
            // A missing file yields an empty set, disabling nothing; lines are matched exactly,
            // untrimmed, and duplicates collapse.
            disabledIds = Files.exists(file) ? Set.copyOf(Files.readAllLines(file)) : Set.of();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static ConfigLoader getConfig() {
        return CONFIG;
    }

    public boolean checkId(class_2960 id) {
        return disabledIds.contains(id.toString());
    }
}
