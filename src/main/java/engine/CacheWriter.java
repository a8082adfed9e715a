package engine;

// Writes an entry into the file the disk cache hands it.
public interface CacheWriter {
}
