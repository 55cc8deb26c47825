/*
 * Names where a FileHandle looks for its file: classpath, internal, external or absolute.
 */
package app.files;

public enum FileType {

    Classpath,
    Internal,
    External,
    Absolute,
}
