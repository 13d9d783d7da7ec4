package dynamic;

/**
 * An object handed across the client boundary.
 */
public interface DynamiteObject {
}
