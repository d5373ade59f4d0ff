/*
 * Checks the built archive target/app.ap_ against the generated BuildConfig and R by running aapt
 * dump and searching its text output, so aapt must be on the path and the archive built first.
 */
package ru.ixtania.mobile.pahpah5818;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AppTest {
  private static String aapt(String what) throws Exception {
    Process p = new ProcessBuilder("aapt", "dump", what, "target/app.ap_").start();
    return new String(p.getInputStream().readAllBytes());
  }

  @Test
  public void packageIsThatOfBuildConfig() throws Exception {
    assertTrue(aapt("badging").startsWith("package: name='" + BuildConfig.APPLICATION_ID
        + "' versionCode='" + BuildConfig.VERSION_CODE
        + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
  }

  @Test
  public void eachIdOfRNamesItsResource() throws Exception {
    String out = aapt("resources");
    for (Class<?> type : R.class.getClasses()) {
      for (var f : type.getFields()) {
        // For a field icon in nested class drawable holding 0x7f020000, this builds "resource
        // 0x7f020000 <id>:drawable/icon:", padding the id to eight hex digits.
        String line = String.format("resource 0x%08x %s:%s/%s:",
            f.getInt(null), BuildConfig.APPLICATION_ID, type.getSimpleName(), f.getName());
        assertTrue(line, out.contains(line));
      }
    }
  }
}
