package app.errors;

/**
 * Thrown when a switch over all cases meets a value none of them covers.
 */
public final class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException() {
    }
}
