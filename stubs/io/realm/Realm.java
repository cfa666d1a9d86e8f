// In-memory stand-in for Realm: inserts append to a list.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Realm {

    private static final Realm INSTANCE = new Realm();
    public final List<RealmObject> objects = new ArrayList<>();

    public static Realm getDefaultInstance() {
        return INSTANCE;
    }

    /**
     * Runs the body directly, unlike Realm, which cancels the transaction and rethrows when the
     * body throws.
     */
    public synchronized void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    /**
     * This stub appends without checking for an open transaction, which Realm requires.
     */
    public void insert(Collection<? extends RealmObject> objects) {
        this.objects.addAll(objects);
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
