/*
 * Reads a WAV byte array as 32-bit little-endian float samples. It takes the sample rate from the
 * fmt chunk and exposes the bytes after the data header as a read-only FloatBuffer, which getData
 * copies from by float offset.
 */
package com.tellalin.corporation.bosesleep.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class WavFile {
  private final int rate;
  private final FloatBuffer floats;
  private final int dataStartIndex;

  public WavFile(byte[] wavBytes) {
    ByteBuffer b = ByteBuffer.wrap(wavBytes).order(ByteOrder.LITTLE_ENDIAN);

    boolean found = false;
    int i;
    for (i = 0; i < wavBytes.length - 3; ++i) {
      if (wavBytes[i] == 'f' && wavBytes[i + 1] == 'm' && wavBytes[i + 2] == 't') {
        found = true;
        // Skips the "fmt " tag, leaving i at the chunk size; the rate sits 8 bytes later, after
        // the format and channel fields.
        i += 4;
        break;
      }
    }

    if (!found) {
      throw new RuntimeException("Trying to initialize an invalid .wav file! No 'fmt' header found.");
    }

    this.rate = b.getInt(i + 8);

    for (; i < wavBytes.length - 4; ++i) {
      if (wavBytes[i] == 'd' && wavBytes[i + 1] == 'a' && wavBytes[i + 2] == 't' && wavBytes[i + 3] == 'a') {
        i += 8;
        break;
      }
    }
    // Set to the index just after the "data" tag and its 4-byte chunk size. The Buffer casts avoid the covariant overrides
    // added in Java 9.
    dataStartIndex = i;
    ((Buffer) b).position(i);

    // asReadOnlyBuffer resets the order to big-endian, so little-endian is set again; the view
    // starts at the current position, making float 0 the first sample.
    this.floats = b.asReadOnlyBuffer().order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer();
  }

  public int getRate() {
    return this.rate;
  }

  public int getSize() {
    return this.floats.remaining();
  }

  public int getData(float[] audio, int offset) {
    int amountToRead = audio.length;
    // Clamps the count to what lies past offset, e.g. 100 floats, a 32-slot array and offset 80
    // read 20.
    if (audio.length + offset > floats.remaining()) {
      amountToRead = floats.remaining() - offset;
    }

    ((Buffer) floats).position(offset);
    floats.get(audio, 0, amountToRead);
    ((Buffer) floats).rewind();
    return amountToRead;
  }
}
