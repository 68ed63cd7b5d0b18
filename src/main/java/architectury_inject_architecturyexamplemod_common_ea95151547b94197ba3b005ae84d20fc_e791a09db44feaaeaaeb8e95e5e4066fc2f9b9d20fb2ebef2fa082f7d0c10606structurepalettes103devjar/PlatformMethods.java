/*
 * Reports which loader this build targets as a fixed string: getCurrentTarget always returns
 * "fabric".
 */
package architectury_inject_architecturyexamplemod_common_ea95151547b94197ba3b005ae84d20fc_e791a09db44feaaeaaeb8e95e5e4066fc2f9b9d20fb2ebef2fa082f7d0c10606structurepalettes103devjar;

public final class PlatformMethods {

	public static String getCurrentTarget() {
		return "fabric";
	}

}
