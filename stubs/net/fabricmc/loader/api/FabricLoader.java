// Stand-in for Fabric Loader's FabricLoader: the config folder is config/, or the system property
// fabric.configDir.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return () -> {
            try {
                return Files.createDirectories(Path.of(System.getProperty("fabric.configDir", "config")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }

    Path getConfigDir();
}
