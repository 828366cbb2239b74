package com.bumptech.glide.util.pool;

import android.util.Log;

import androidx.core.util.Pools;


import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for getting {@link Pools.Pool}s for arbitrary {@link Poolable}
 * classes or custom collections.
 */
public final class a {
  private static final int DEFAULT_POOL_SIZE = 20;
  /**
   * Shared no-op resetter. It keeps no state, so one instance can serve every element type through
   * the unchecked cast in emptyResetter().
   */
  private static final Resetter<Object> EMPTY_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(Object o) {
          // Do nothing.
        }
      };

  /**
   * Interface for resetting and recycling state before an object is re-added
   * to a {@link Pools.Pool}.
   *
   * @param <T> The type of object used by the pool.
   */
  public interface Resetter<T> {
    /**
     * Called before an object is re-added to the pool; restores the object
     * to a clean state.
     *
     * @param object The object to reset.
     */
    void reset(T object);
  }

  /**
   * Items that can be pooled and expose a {@link StateVerifier} that is told whether
   * the item is currently released to the pool.
   */
  public interface Poolable {
    StateVerifier getVerifier();
  }

  /**
   * Interface for allocating a new object if no pooled object is available.
   *
   * @param <T> The type of object that will be created.
   */
  public interface Factory<T> {
    /**
     * Return a new object of the given type. This is used to create an object if the pool
     * returns null.
     */
    T create();
  }

  /**
   * Returns a {@link Pools.Pool} of set size that can be used to
   * pool {@link Poolable} items of a given class.
   *
   * @param size The number of items to keep in the pool.
   * @param factory The factory to use to create new instances.
   * @param <T> The type of item that will be kept in the pool. Must implement
   *            {@link Poolable}.
   */
  public static <T extends Poolable> Pools.Pool<T> threadSafe(int size, Factory<T> factory) {
    // Pools built here use the no-op resetter, so Poolable items are only flagged on acquire and
    // release and are never reset.
    return build(new Pools.SynchronizedPool<T>(size), factory);
  }

  private static <T extends Poolable> Pools.Pool<T> build(
      Pools.Pool<T> pool, Factory<T> factory) {
    return build(pool, factory, emptyResetter());
  }

  private static <T> Pools.Pool<T> build(
      Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
    return new FactoryPool<T>(pool, factory, resetter);
  }

  /**
   * The cast is sound because the no-op resetter never reads or stores its argument.
   */
  @SuppressWarnings("unchecked")
  private static <T> Resetter<T> emptyResetter() {
    return (Resetter<T>) EMPTY_RESETTER;
  }

  /**
   * Returns a new default sized pool, that will create new {@link java.util.List}
   * instances when the pool is empty.
   *
   * @param <T> The type of object the list will hold.
   */
  public static <T> Pools.Pool<List<T>> threadSafeList() {
    return threadSafeList(DEFAULT_POOL_SIZE);
  }

  /**
   * Returns a new pool of the given size, that will create new {@link java.util.List}
   * instances when the pool is empty.
   *
   * @param size The number of items to keep in the pool.
   * @param <T> The type of object the list will hold.
   */
  public static <T> Pools.Pool<List<T>> threadSafeList(int size) {
    return build(new Pools.SynchronizedPool<List<T>>(size),
        new Factory<List<T>>() {
          @Override
          public List<T> create() {
            return new ArrayList<T>();
          }
        },
        new Resetter<List<T>>() {
          @Override
          public void reset(List<T> list) {
            // Clearing makes a recycled list come back empty while ArrayList keeps its grown
            // capacity.
            list.clear();
          }
        });
  }

  private static final class FactoryPool<T> implements Pools.Pool<T> {
    private final Factory<T> factory;
    private final Resetter<T> resetter;
    private final Pools.Pool<T> pool;

    FactoryPool(Pools.Pool<T> pool, Factory<T> factory,
        Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      // A pooled object is preferred. On null, the factory creates one, and either way the flag
      // below marks it as in use.
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        // The class name is only built into a message when verbose logging is enabled for this
        // tag.
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // Objects that are not Poolable, such as the lists from threadSafeList(), skip the flag.
      if (result instanceof Poolable) {
        ((Poolable) result).getVerifier().setRecycled(false /*isReleased*/);
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      // The object is flagged released and reset before it is offered back, even if the pool then
      // declines it. The pool's answer is returned unchanged.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getVerifier().setRecycled(true /*isReleased*/);
      }
      resetter.reset(instance);
      return pool.release(instance);
    }
  }
}
