package com.solvalin.accompaniment.net;

import androidx.lifecycle.Observer;

import com.github.leonardoxh.livedatacalladapter.Resource;

import retrofit2.HttpException;

/**
 * Splits a backend answer into onSuccess (code 200) and onFailure. A failed call (no connection,
 * an HTTP error) reports -1 or the HTTP status, with the error text as the message.
 */
public abstract class ApiObserver<T> implements Observer<Resource<Response<T>>> {

    @Override
    public void onChanged(Resource<Response<T>> resource) {
        Response<T> response = resource.getResource();
        if (response != null && response.getCode() == 200) {
            onSuccess(response);
        } else if (response != null) {
            onFailure(response.getCode(), String.valueOf(response.getMsg()));
        } else {
            Throwable error = resource.getError();
            onFailure(error instanceof HttpException ? ((HttpException) error).code() : -1, String.valueOf(error));
        }
    }

    public abstract void onSuccess(Response<T> response);

    public abstract void onFailure(int code, String msg);
}
