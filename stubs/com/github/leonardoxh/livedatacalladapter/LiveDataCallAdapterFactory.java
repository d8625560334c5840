/*
 * Handles only service methods returning LiveData; for any other return type get returns null,
 * which lets Retrofit try its next adapter factory. The body type Retrofit converts is the type
 * argument nested inside LiveData's own type argument.
 */
package com.github.leonardoxh.livedatacalladapter;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Stand-in for the Retrofit LiveData call adapter library (not served): service methods returning
 * LiveData<Resource<T>> enqueue their call when the LiveData first becomes active and post the
 * body, or the failure (an HTTP error status as HttpException), as a Resource.
 */
public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    public static LiveDataCallAdapterFactory create() {
        return new LiveDataCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        Type resourceType = getParameterUpperBound(0, (ParameterizedType) returnType);
        final Type bodyType = getParameterUpperBound(0, (ParameterizedType) resourceType);
        return new CallAdapter<Object, LiveData<Resource<Object>>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public LiveData<Resource<Object>> adapt(final Call<Object> call) {
                return new LiveData<Resource<Object>>() {
                    private final AtomicBoolean started = new AtomicBoolean();

                    @Override
                    protected void onActive() {
                        if (started.compareAndSet(false, true)) {
                            call.enqueue(new Callback<Object>() {
                                @Override
                                public void onResponse(Call<Object> call, Response<Object> response) {
                                    postValue(response.isSuccessful() ? Resource.success(response.body())
                                            : Resource.error(new HttpException(response)));
                                }

                                @Override
                                public void onFailure(Call<Object> call, Throwable t) {
                                    postValue(Resource.error(t));
                                }
                            });
                        }
                    }
                };
            }
        };
    }
}
