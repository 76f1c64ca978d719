package dev.daldavia.json5e.qute;

import java.nio.file.Path;

/** An image of the 5etools folder, copied to the output folder and linked from its note */
public class ImageRef {
    public final Path sourcePath;
    public final Path targetPath;
    public final String path;

    public ImageRef(Path sourcePath, Path targetPath, String path) {
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
        this.path = path;
    }
}
