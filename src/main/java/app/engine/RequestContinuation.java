/*
 * Suspension frame for ImageEngine.execute. Its public fields hold the request, result, delegate,
 * an index and intermediate values between suspensions. On resumption, invokeSuspend records the
 * resumed value and re-enters execute with this same frame.
 */
package app.engine;

import app.continuation.Resumption;
import app.coroutines.SuspendFrame;
import app.request.ImageLoadRequest;
import app.request.RequestResult;
import coil.memory.RequestDelegate;

public final class RequestContinuation extends SuspendFrame {
    public final ImageEngine owner;

    public ImageLoadRequest request;

    public RequestResult imageRequest;

    public Object firstArg;

    public Object secondArg;

    public RequestDelegate delegate;

    public int savedIndex;

    public Object thirdArg;

    public Object fourthArg;

    public Object savedFirstResult;

    public Object savedSecondResult;

    public Object savedThirdResult;

    public Object result;

    public int labelBits;

    public RequestContinuation(ImageEngine owner, Resumption completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the frame as resumed; the lower label bits are kept as they
        // are.
        this.labelBits |= Integer.MIN_VALUE;
        return ImageEngine.execute(this.owner, null, this);
    }
}
