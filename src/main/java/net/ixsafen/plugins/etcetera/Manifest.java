/*
 * Holds one custom permission name as a compile-time string constant, grouped under a nested
 * class.
 */
package net.ixsafen.plugins.etcetera;

public final class Manifest {

	public static final class permission {
		public static final java.lang.String C2D_MESSAGE = "com.selvevel.drivingacademy2.permission.C2D_MESSAGE";
	}

}
