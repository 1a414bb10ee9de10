/*
 * Holds the same permission string as the etcetera package's Manifest, under this package's
 * namespace.
 */
package net.ixsafen.plugins.playgameservices;

public final class Manifest {

	public static final class permission {
		public static final java.lang.String C2D_MESSAGE = "com.selvevel.drivingacademy2.permission.C2D_MESSAGE";
	}

}
