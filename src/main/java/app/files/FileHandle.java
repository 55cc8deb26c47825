/*
 * Wraps a java.io.File path with a FileType and opens it as an InputStream. Classpath handles, and
 * Internal handles whose path does not exist on disk, are read as class resources. Every other
 * case is opened from the file system, with External paths placed under
 * Services.graphics.getPath(). Failures surface as the unchecked RuntimeIoException rather than
 * checked I/O exceptions.
 */
package app.files;

import app.core2.Services;
import app.core2.util.RuntimeIoException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class FileHandle {
    protected File file;
    protected FileType type;

    protected FileHandle () {
    }

    protected FileHandle (String fileName, FileType type) {
        this.type = type;
        file = new File(fileName);
    }

    /**
     * Only External is rebased; Internal and Absolute use the stored path as given, so a relative
     * path resolves against the process working directory.
     */
    private File resolveFile() {
        return type == FileType.External ? new File(Services.graphics.getPath(), file.getPath()) : file;
    }

    public InputStream openStream () {
        if (type == FileType.Classpath || (type == FileType.Internal && !file.exists())) {

            // Backslashes become forward slashes and a leading slash is added, because class
            // resource names are absolute and slash-separated; for example data\a.png becomes
            // /data/a.png.
            final InputStream input = FileHandle.class.getResourceAsStream("/" + file.getPath().replace('\\', '/'));
            if (input == null) {
                throw new RuntimeIoException("File not found: " + file + " (" + type + ")");
            }
            return input;
        }
        try {
            return new FileInputStream(resolveFile());
        } catch (FileNotFoundException ex) {
            // FileInputStream also throws FileNotFoundException for a directory, so this check
            // tells that case apart for a clearer message.
            if (resolveFile().isDirectory()) {
                 throw new RuntimeIoException("Cannot open a stream to a directory: " + file + " (" + type + ")",
                         ex);
            }
            throw new RuntimeIoException("Error reading file: " + file + " (" + type + ")", ex);
        }
    }

    @Override
    public String toString () {
        return file.getPath();
    }
}
