// Stand-in for com.rd.animation.data.Value (com.romandanylyk:pageindicatorview, not served): the type
// of the values an indicator animation reports (the tree's ColorValue, WormValue, ... implement it).
package com.rd.animation.data;

public interface Value {
}
