/*
 * Immutable holder pairing a LoadState with optional data and an optional message. The companion's
 * success and loading factories leave the message null, while error sets it, and each factory
 * carries whatever data is passed. equals, hashCode and toString all use the three fields, and
 * null is allowed in each.
 */
package com.cyreza.vehicleapp.globals;

import java.util.Objects;

public final class Resource<T> {
    private final LoadState status;
    private final T data;
    private final String message;

    public final LoadState getStatus() {
        return this.status;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public Resource( LoadState status, T data, String message) {
        super();
        this.status = status;
        this.data = data;
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Resource) {
                Resource other = (Resource)obj;
                if (Objects.equals(this.status, other.status) && Objects.equals(this.data, other.data) && Objects.equals(this.message, other.message)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        LoadState status = this.status;
        // Combines the three hashes with multiplier 31 and uses 0 for null. With status hash s,
        // data hash d and message hash m, the result is (s*31 + d)*31 + m, which matches equals
        // because all three fields feed both.
        int statusHash = (status != null ? status.hashCode() : 0) * 31;
        Object data = this.data;
        int dataHash = (statusHash + (data != null ? data.hashCode() : 0)) * 31;
        String message = this.message;
        return dataHash + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Resource(status=" + this.status + ", data=" + this.data + ", message=" + this.message + ")";
    }

    public static final class Companion {
        public final <T> Resource<T> success(T data) {
            return new Resource<>(LoadState.SUCCESS, data, null);
        }

        public final <T> Resource<T> error(String msg, T data) {
            return new Resource<>(LoadState.ERROR, data, msg);
        }


        public final <T> Resource<T> loading(T data) {
            return new Resource<>(LoadState.LOADING, data, null);
        }



        private Companion() {
        }


    }

    /**
     * Single shared factory instance; Companion's private constructor makes this the only way to
     * reach the factories, as in Resource.companion.success(data).
     */
    public static final Companion companion = new Companion();
}
