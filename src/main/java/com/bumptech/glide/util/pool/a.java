package com.bumptech.glide.util.pool;

import android.util.Log;

import androidx.core.util.Pools;


import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for getting {@link Pools.Pool}s for arbitrary {@link f_2}
 * classes or custom collections.
 */
public final class a {
  private static final int DEFAULT_POOL_SIZE = 20;
  /**
   * Shared no-op resetter. It keeps no state, so one instance can serve every element type through
   * the unchecked cast in c().
   */
  private static final g_2<Object> a =
      new g_2<Object>() {
        @Override
        public void a(Object o) {
          // Do nothing.
        }
      };

  /**
   * Interface for resetting and recycling state before an object is re-added
   * to a {@link Pools.Pool}.
   *
   * @param <T> The type of object used by the pool.
   */
  public interface g_2<T> {
    /**
     * Called before an object is re-added to the pool; restores the object
     * to a clean state.
     *
     * @param object The object to reset.
     */
    void a(T object);
  }

  /**
   * Items that can be pooled and expose a {@link StateVerifier} that is told whether
   * the item is currently released to the pool.
   */
  public interface f_2 {
    StateVerifier r();
  }

  /**
   * Interface for allocating a new object if no pooled object is available.
   *
   * @param <T> The type of object that will be created.
   */
  public interface d_2<T> {
    /**
     * Return a new object of the given type. This is used to create an object if the pool
     * returns null.
     */
    T a();
  }

  /**
   * Returns a {@link Pools.Pool} of set size that can be used to
   * pool {@link f_2} items of a given class.
   *
   * @param size The number of items to keep in the pool.
   * @param factory The factory to use to create new instances.
   * @param <T> The type of item that will be kept in the pool. Must implement
   *            {@link f_2}.
   */
  public static <T extends f_2> Pools.Pool<T> d(int size, d_2<T> factory) {
    // Pools built here use the no-op resetter, so f_2 items are only flagged on acquire and
    // release and are never reset.
    return a(new Pools.SynchronizedPool<T>(size), factory);
  }

  private static <T extends f_2> Pools.Pool<T> a(
      Pools.Pool<T> pool, d_2<T> factory) {
    return b(pool, factory, c());
  }

  private static <T> Pools.Pool<T> b(
      Pools.Pool<T> pool, d_2<T> factory, g_2<T> resetter) {
    return new e_2<T>(pool, factory, resetter);
  }

  /**
   * The cast is sound because the no-op resetter never reads or stores its argument.
   */
  @SuppressWarnings("unchecked")
  private static <T> g_2<T> c() {
    return (g_2<T>) a;
  }

  /**
   * Returns a new default sized pool, that will create new {@link java.util.List}
   * instances when the pool is empty.
   *
   * @param <T> The type of object the list will hold.
   */
  public static <T> Pools.Pool<List<T>> e() {
    return f(DEFAULT_POOL_SIZE);
  }

  /**
   * Returns a new pool of the given size, that will create new {@link java.util.List}
   * instances when the pool is empty.
   *
   * @param size The number of items to keep in the pool.
   * @param <T> The type of object the list will hold.
   */
  public static <T> Pools.Pool<List<T>> f(int size) {
    return b(new Pools.SynchronizedPool<List<T>>(size),
        new d_2<List<T>>() {
          @Override
          public List<T> a() {
            return new ArrayList<T>();
          }
        },
        new g_2<List<T>>() {
          @Override
          public void a(List<T> list) {
            // Clearing makes a recycled list come back empty while ArrayList keeps its grown
            // capacity.
            list.clear();
          }
        });
  }

  private static final class e_2<T> implements Pools.Pool<T> {
    private final d_2<T> a;
    private final g_2<T> b;
    private final Pools.Pool<T> c;

    e_2(Pools.Pool<T> pool, d_2<T> factory,
        g_2<T> resetter) {
      this.c = pool;
      this.a = factory;
      this.b = resetter;
    }

    @Override
    public T acquire() {
      // A pooled object is preferred. On null, the factory creates one, and either way the flag
      // below marks it as in use.
      T result = c.acquire();
      if (result == null) {
        result = a.a();
        // The class name is only built into a message when verbose logging is enabled for this
        // tag.
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // Objects that are not f_2, such as the lists from f(), skip the flag.
      if (result instanceof f_2) {
        ((f_2) result).r().setRecycled(false /*isReleased*/);
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      // The object is flagged released and reset before it is offered back, even if the pool then
      // declines it. The pool's answer is returned unchanged.
      if (instance instanceof f_2) {
        ((f_2) instance).r().setRecycled(true /*isReleased*/);
      }
      b.a(instance);
      return c.release(instance);
    }
  }
}
