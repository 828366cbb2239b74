package com.bumptech.glide.s.l;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for getting {@link c.h.m.d_2}s for arbitrary {@link f_2}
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
   * to a {@link c.h.m.d_2}.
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
   * Items that can be pooled and expose a {@link c_2} that is told whether
   * the item is currently released to the pool.
   */
  public interface f_2 {
    c_2 r();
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
   * Returns a {@link c.h.m.d_2} of set size that can be used to
   * pool {@link f_2} items of a given class.
   *
   * @param size The number of items to keep in the pool.
   * @param factory The factory to use to create new instances.
   * @param <T> The type of item that will be kept in the pool. Must implement
   *            {@link f_2}.
   */
  public static <T extends f_2> c.h.m.d_2<T> d(int size, d_2<T> factory) {
    // Pools built here use the no-op resetter, so f_2 items are only flagged on acquire and
    // release and are never reset.
    return a(new c.h.m.f_2<T>(size), factory);
  }

  private static <T extends f_2> c.h.m.d_2<T> a(
      c.h.m.d_2<T> pool, d_2<T> factory) {
    return b(pool, factory, c());
  }

  private static <T> c.h.m.d_2<T> b(
      c.h.m.d_2<T> pool, d_2<T> factory, g_2<T> resetter) {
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
  public static <T> c.h.m.d_2<List<T>> e() {
    return f(DEFAULT_POOL_SIZE);
  }

  /**
   * Returns a new pool of the given size, that will create new {@link java.util.List}
   * instances when the pool is empty.
   *
   * @param size The number of items to keep in the pool.
   * @param <T> The type of object the list will hold.
   */
  public static <T> c.h.m.d_2<List<T>> f(int size) {
    return b(new c.h.m.f_2<List<T>>(size),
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

  private static final class e_2<T> implements c.h.m.d_2<T> {
    private final d_2<T> a;
    private final g_2<T> b;
    private final c.h.m.d_2<T> c;

    e_2(c.h.m.d_2<T> pool, d_2<T> factory,
        g_2<T> resetter) {
      this.c = pool;
      this.a = factory;
      this.b = resetter;
    }

    @Override
    public T b() {
      // A pooled object is preferred. On null, the factory creates one, and either way the flag
      // below marks it as in use.
      T result = c.b();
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
        ((f_2) result).r().b(false /*isReleased*/);
      }
      return result;
    }

    @Override
    public boolean a(T instance) {
      // The object is flagged released and reset before it is offered back, even if the pool then
      // declines it. The pool's answer is returned unchanged.
      if (instance instanceof f_2) {
        ((f_2) instance).r().b(true /*isReleased*/);
      }
      b.a(instance);
      return c.a(instance);
    }
  }
}
