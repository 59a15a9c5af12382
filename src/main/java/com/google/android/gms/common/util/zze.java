/*
 * Builds read-only maps and sets from a few arguments or an array, sized to the element count.
 * Each builder gets its store from zzg or zzh, fills it, and wraps it unmodifiable. zzg and zzh
 * use the compact ArraySet or ArrayMap for up to 256 elements, and a HashSet or HashMap with load
 * factor 1.0 beyond that. A duplicate key keeps its last value and duplicate set elements
 * collapse, so a result can hold fewer items than were passed.
 */
package com.google.android.gms.common.util;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.ArraySet;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;


public final class zze
{
    public static <K, V> Map<K, V> zza(final K k, final V v, final K k2, final V v2, final K k3, final V v3) {
        final Map<Object,Object> map = (Map<Object,Object>)zzh(3, false);
        map.put(k, v);
        map.put(k2, v2);
        map.put(k3, v3);
        return (Map<K, V>)Collections.unmodifiableMap((Map<?, ?>)map);
    }
    
    public static <K, V> Map<K, V> zza(final K k, final V v, final K k2, final V v2, final K k3, final V v3, final K k4, final V v4, final K k5, final V v5, final K k6, final V v6) {
        final Map<Object,Object> map = (Map<Object,Object>)zzh(6, false);
        map.put(k, v);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
        map.put(k5, v5);
        map.put(k6, v6);
        return (Map<K, V>)Collections.unmodifiableMap((Map<?, ?>)map);
    }
    
    public static <T> Set<T> zza(final T t, final T t2, final T t3) {
        final Set<T> set = zzg(3, false);
        set.add(t);
        set.add(t2);
        set.add(t3);
        return Collections.unmodifiableSet(set);
    }
    
    /**
     * Picks by array length: 0 and 1 return the shared empty or singleton sets, 2 to 4 fill a set
     * of exactly that size, and 5 or more go through the default case.
     */
    public static <T> Set<T> zzb(final T... array) {
        switch (array.length) {
            default: {
                final Set set = zzg(array.length, false);
                Collections.addAll(set, array);
                return (Set<T>)Collections.unmodifiableSet((Set<? extends T>)set);
            }
            case 4: {
                final Object t = array[0];
                final Object t2 = array[1];
                final Object t3 = array[2];
                final Object t4 = array[3];
                final Set<Object> set3 = (Set<Object>)zzg(4, false);
                set3.add(t);
                set3.add(t2);
                set3.add(t3);
                set3.add(t4);
                return (Set<T>)Collections.unmodifiableSet((Set<?>)set3);
            }
            case 3: {
                return (Set<T>)zza(array[0], array[1], array[2]);
            }
            case 2: {
                final Object t5 = array[0];
                final Object t6 = array[1];
                final Set<Object> set4 = (Set<Object>)zzg(2, false);
                set4.add(t5);
                set4.add(t6);
                return (Set<T>)Collections.unmodifiableSet((Set<?>)set4);
            }
            case 1: {
                // Collections.singleton is already immutable, so it needs no unmodifiable wrapper.
                return Collections.singleton(array[0]);
            }
            case 0: {
                return Collections.emptySet();
            }
        }
    }
    
    // Compact set for up to 256 elements, hash-based beyond that.
    private static <T> Set<T> zzg(final int n, final boolean b) {
        // Example: 300 elements take the HashSet branch, while 5 get an ArraySet of capacity 5.
        if (n <= 256) {
            return (Set<T>)new ArraySet(n);
        }
        // With load factor 1.0 the table's resize threshold equals its capacity, which is at least
        // n, so adding n items triggers no resize.
        return (Set<T>)new HashSet(n, 1.0f);
    }
    
    // Compact map for up to 256 entries, hash-based beyond that.
    private static <K, V> Map<K, V> zzh(final int n, final boolean b) {
        if (n <= 256) {
            return (Map<K, V>)new ArrayMap(n);
        }
        return (Map<K, V>)new HashMap(n, 1.0f);
    }
}
