package state;

/**
 * State of the payment SDK copies (no fields used yet).
 */
public final class SdkState {
}
