package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.security.Provider;

// Makes a security engine of the algorithm.
public interface pk {
   Object c(String algorithm, Provider provider) throws GeneralSecurityException;
}
