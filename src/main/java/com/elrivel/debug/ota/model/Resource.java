/*
 * Carries the state of a load as a status code plus either data or an error message. Each of the
 * three factories sets the status to LOADING, SUCCESS or ERROR and fills only the matching field,
 * leaving the other null.
 */
package com.elrivel.debug.ota.model;

public class Resource<T> {
    public int status;
    public T data;
    public String error;

    public static class Status {
        public static final int LOADING = 0;
        public static final int SUCCESS = 1;
        public static final int ERROR = 2;
    }

    public static <T> Resource<T> loading() {
        Resource<T> resource = new Resource<>();
        resource.status = Status.LOADING;
        return resource;
    }

    public static <T> Resource<T> success(T data) {
        Resource<T> resource = new Resource<>();
        resource.status = Status.SUCCESS;
        resource.data = data;
        return resource;
    }

    public static <T> Resource<T> error(String error) {
        Resource<T> resource = new Resource<>();
        resource.status = Status.ERROR;
        resource.error = error;
        return resource;
    }
}
