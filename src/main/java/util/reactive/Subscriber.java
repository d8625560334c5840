/*
 * Receiver of a stream's subscription, its values, and its end signal.
 */
package util.reactive;

public interface Subscriber {
    void onSubscribe(Subscription newSubscription);

    void onNext(Object newValue);

    void onError(Throwable newError);

    void onComplete();
}
