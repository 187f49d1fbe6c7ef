/*
 * Regenerates R.java with aapt into target from the manifest and resources, then checks that each
 * public field of every nested R class appears there with the same hexadecimal value.
 */
package ru.ixtania.mobile.ekaterina5282;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {
  @Test
  public void idsMatchCompiledResources() throws Exception {
    Process aapt = new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml",
        "-S", "src/main/res", "-J", "target").inheritIO().start();
    // A nonzero exit means aapt failed, so target/R.java could be stale or missing.
    assertEquals(0, aapt.waitFor());
    String compiled = Files.readString(Path.of("target/R.java"));
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // getInt(null) reads a static int, and toHexString gives lowercase digits without leading
        // zeros. For example, 0x7f010000 becomes "int foo=0x7f010000", which must match the
        // generated text exactly.
        String line = "int " + field.getName() + "=0x" + Integer.toHexString(field.getInt(null));
        assertTrue(line, compiled.contains(line));
      }
    }
  }
}
