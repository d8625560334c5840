package app.mapping;

/**
 * Maps the data of an image request to another type (type only).
 */
public interface DataMapper {
}
