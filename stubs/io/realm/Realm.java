// Stand-in for the Realm database: one in-memory store for the process, filled through transactions.
package io.realm;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public final class Realm
    implements Closeable
{

  private static final List<Object> store = new ArrayList<>();

  private List<Object> transaction;

  public static Realm getDefaultInstance()
  {
    return new Realm();
  }

  public <E> RealmQuery<E> where(Class<E> clazz)
  {
    synchronized (store)
    {
      return new RealmQuery<>(clazz, new ArrayList<>(store));
    }
  }

  public void beginTransaction()
  {
    transaction = new ArrayList<>();
  }

  public <E> E copyToRealm(E object)
  {
    if (transaction == null)
    {
      throw new IllegalStateException("copyToRealm is only allowed inside a transaction");
    }
    transaction.add(object);
    // This returns the given object itself, whereas Realm returns a new managed copy.
    return object;
  }

  public void commitTransaction()
  {
    synchronized (store)
    {
      store.addAll(transaction);
    }
    transaction = null;
  }

  @Override
  public void close()
  {
  }

}
