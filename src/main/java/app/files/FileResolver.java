/*
 * Declares creating a FileHandle from a name and FileType, and returning a base path.
 */
package app.files;

public interface FileResolver {

    FileHandle resolve (String fileName, FileType type);

    String getPath();
}
