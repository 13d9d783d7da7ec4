package com.google.android.gms.internal.ads;

// The result that jb1.g takes.
public final class bi1 {
}
