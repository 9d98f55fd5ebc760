/*
 * Builds this device's table of compatibility values from android.os.Build fields. The constructor
 * hands options to the superclass c and then calls a(). a() runs the static helpers: each writes
 * its own c_2 key into a flat map, and two of them fill a nested map that is stored under c_2.K.
 * Entries that c_2.a rejects are logged and dropped, and the rest go to the inherited a(values,
 * false).
 */
package com.netease.nrtc.b.b;

import android.os.Build;

import com.netease.nrtc.b.c_2;
import com.netease.yunxin.base.trace.Trace;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class a
  extends c
{
  // manufacturer#board#model of this device
  private static final String a = Build.MANUFACTURER + "#" + Build.BOARD + "#" + Build.MODEL;
  
  public a(b options)
  {
    super(options);
    // The table is built only after super(options) returns, so the superclass constructor runs
    // before any device value exists.
    a();
  }
  
  /**
   * Writes c_2.w.a on two devices only; every other device has no such entry. The two tests need
   * different models, so at most one of them matches.
   */
  private static void j(Map<String, Object> values)
  {
    if (Build.MODEL.equals("vivo X5V")) {
      values.put(c_2.w.a, com.netease.nrtc.b.a.d.create(new String[] { "audio/x-ms-wma" }, null, String.class));
    }
    if (a.equals("HUAWEI#EVA-AL00#EVA-AL00")) {
      values.put(c_2.w.a, com.netease.nrtc.b.a.d.create(new String[] { "audio/flac" }, null, String.class));
    }
  }

  private static void i(Map<String, Object> values)
  {
    // Always false, whatever the device.
    values.put(c_2.A.a, Boolean.valueOf(false));
  }

  private static void c(Map<String, Object> values)
  {
    // Always false, whatever the device.
    values.put(c_2.x.a, Boolean.valueOf(false));
  }
  
  private static void g(Map<String, Object> values)
  {
    // Defaults to false. The else-if chain below lets only the first matching rule switch it to
    // true.
    values.put(c_2.E.a, Boolean.valueOf(false));
    if ((Build.DEVICE.equalsIgnoreCase("ocean")) && (Build.MODEL.equalsIgnoreCase("oe106"))) {
      values.put(c_2.E.a, Boolean.valueOf(true));
    } else if ((Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) && (Build.MODEL.equalsIgnoreCase("PLK-AL10"))) {
      values.put(c_2.E.a, Boolean.valueOf(true));
    } else if ((Build.DEVICE.equalsIgnoreCase("trident")) && (Build.MODEL.equalsIgnoreCase("de106"))) {
      values.put(c_2.E.a, Boolean.valueOf(true));
    } else if ((Build.DEVICE.equalsIgnoreCase("shark")) && (Build.MODEL.equalsIgnoreCase("skr-a0"))) {
      values.put(c_2.E.a, Boolean.valueOf(true));
    } else if ((Build.DEVICE.equalsIgnoreCase("on7xelte")) && (Build.MODEL.equalsIgnoreCase("SM-G610F"))) {
      values.put(c_2.E.a, Boolean.valueOf(true));
    } else if ((Build.DEVICE.equalsIgnoreCase("m2c")) && (Build.MODEL.equalsIgnoreCase("M578CA"))) {
      values.put(c_2.E.a, Boolean.valueOf(true));
    } else if (Build.DEVICE.equalsIgnoreCase("hnnem-h")) {
      values.put(c_2.E.a, Boolean.valueOf(true));
    } else if (Build.MODEL.equalsIgnoreCase("vivo X20A")) {
      values.put(c_2.E.a, Boolean.valueOf(true));
    } else if (Build.MANUFACTURER.equalsIgnoreCase("oneplus")) {
      values.put(c_2.E.a, Boolean.valueOf(true));
    } else if ((Build.MANUFACTURER.equalsIgnoreCase("samsung")) && (Build.MODEL != null) && ((Build.MODEL.contains("SM-G930")) || (Build.MODEL.contains("SM-G935")) || (Build.MODEL.contains("SM-G950")) || (Build.MODEL.contains("SM-G955")) || (Build.MODEL.equals("SM-G892A")) || (Build.MODEL.equals("SM-G892U")) || (Build.MODEL.equals("SC-02H")) || (Build.MODEL.equals("SC-02J")) || (Build.MODEL.equals("SC-03J")) || (Build.MODEL.equals("SCV33")) || (Build.MODEL.equals("SCV35")) || (Build.MODEL.equals("SCV36")))) {
      values.put(c_2.E.a, Boolean.valueOf(true));
    }
  }
  
  private static void h(Map<String, Object> values)
  {
    values.put(c_2.F.a, Boolean.valueOf(false));
    // String switch matching is exact and case-sensitive, so "oppo r9s" stays false.
    switch (Build.MODEL)
    {
      case "HTC 802t":
      case "OPPO R9s":
        values.put(c_2.F.a, Boolean.valueOf(true));
        break;
      default:
        break;
    }
  }
  
  private static void f(Map<String, Object> values)
  {
    // Defaults to 4. A HUAWEI device whose hardware begins "hi" or "kirin" gets 32, so "kirin970"
    // gives 32 and "qcom" keeps 4; the prefix test is case-sensitive.
    values.put(c_2.C.a, Integer.valueOf(4));
    if ((Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) && ((Build.HARDWARE.startsWith("hi")) || (Build.HARDWARE.startsWith("kirin")))) {
      values.put(c_2.C.a, Integer.valueOf(32));
    }
  }
  
  private static void b(Map<String, Object> values)
  {
    // every manufacturer except samsung starts out enabled
    if (!Build.MANUFACTURER.equals("samsung")) {
      values.put(c_2.z.a, Boolean.valueOf(true));
    } else {
      values.put(c_2.z.a, Boolean.valueOf(false));
    }
    // Listed models are forced to true even when the manufacturer is samsung. Any other samsung
    // model stays false.
    switch (Build.MODEL)
    {
      case "Nexus 10":
      case "Nexus 9":
      case "ONE A2005":
      case "Lenovo S860e":
        values.put(c_2.z.a, Boolean.valueOf(true));
        break;
      default:
        break;
    }
  }
  
  private static void e(Map<String, Object> values)
  {
    // Defaults to false; only the five exact model names below turn it true.
    values.put(c_2.B.a, Boolean.valueOf(false));
    switch (Build.MODEL)
    {
      case "SAMSUNG-SGH-I337":
      case "Nexus 7":
      case "Nexus 4":
      case "MI 2S":
      case "OPPO R9s":
        values.put(c_2.B.a, Boolean.valueOf(true));
        break;
      default:
        break;
    }
  }
  
  private static void d(Map<String, Object> values)
  {
    // Writes c_2.G.a into the nested map only for these two devices; every other device gets no
    // entry.
    if (Build.MODEL.equals("ROB6_QW")) {
      values.put(c_2.G.a, Integer.valueOf(0));
    } else if ((Build.MANUFACTURER.equalsIgnoreCase("HTC")) && (Build.MODEL.equalsIgnoreCase("HTC_D820u"))) {
      values.put(c_2.G.a, Integer.valueOf(0));
    }
  }
  
  private static void a(Map<String, Object> values)
  {
    // every manufacturer except samsung starts out enabled
    if (!Build.MANUFACTURER.equals("samsung")) {
      values.put(c_2.y.a, Boolean.valueOf(true));
    } else {
      values.put(c_2.y.a, Boolean.valueOf(false));
    }
    switch (Build.MODEL)
    {
      case "D6503":
      case "ONE A2005":
      case "MotoG3":
      case "Lenovo S860e":
        values.put(c_2.y.a, Boolean.valueOf(true));
        break;
      default:
        break;
    }
  }
  
  private static void k(Map<String, Object> values)
  {
    // Gives 2 to listed devices and otherwise writes nothing. XT1058, XT1053 and XT1060 fail the
    // negated test and reach the final else; for example "XT1060" gives 2. Every other model goes
    // into the inner Sony L39h / Meizu MX4 Pro check.
    if ((Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) && (Build.MODEL.equalsIgnoreCase("MI 3C")))
    {
      values.put(c_2.I.a, Integer.valueOf(2));
    }
    else if ((Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) && (Build.MODEL.equalsIgnoreCase("MI 5")))
    {
      values.put(c_2.I.a, Integer.valueOf(2));
    }
    else if ((Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) && (Build.MODEL.equalsIgnoreCase("HUAWEI G510-0010")))
    {
      values.put(c_2.I.a, Integer.valueOf(2));
    }
    else if ((Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) && (Build.MODEL.equalsIgnoreCase("HUAWEI A199")))
    {
      values.put(c_2.I.a, Integer.valueOf(2));
    }
    else if ((Build.MANUFACTURER.equalsIgnoreCase("LENOVO")) && (Build.MODEL.equalsIgnoreCase("Lenovo K910e")))
    {
      values.put(c_2.I.a, Integer.valueOf(2));
    }
    else if ((Build.MANUFACTURER.equalsIgnoreCase("LENOVO")) && (Build.MODEL.equalsIgnoreCase("Lenovo S860e")))
    {
      values.put(c_2.I.a, Integer.valueOf(2));
    }
    else if ((Build.MANUFACTURER.equalsIgnoreCase("LENOVO")) && (Build.MODEL.equalsIgnoreCase("Lenovo A750e")))
    {
      values.put(c_2.I.a, Integer.valueOf(2));
    }
    else if ((Build.MANUFACTURER.equalsIgnoreCase("YuLong")) && (Build.MODEL.equals("9070")))
    {
      values.put(c_2.I.a, Integer.valueOf(2));
    }
    else if (Build.MODEL.equals("SM701"))
    {
      values.put(c_2.I.a, Integer.valueOf(2));
    }
    else if (Build.MODEL.equalsIgnoreCase("A0001"))
    {
      values.put(c_2.I.a, Integer.valueOf(2));
    }
    else if ((!Build.MODEL.equalsIgnoreCase("XT1058")) && (!Build.MODEL.equalsIgnoreCase("XT1053")) && (!Build.MODEL.equalsIgnoreCase("XT1060")))
    {
      if (((Build.MANUFACTURER.equalsIgnoreCase("Sony")) && (Build.MODEL.equalsIgnoreCase("L39h"))) || ((Build.MANUFACTURER.equalsIgnoreCase("Meizu")) && (Build.MODEL.equalsIgnoreCase("MX4 Pro")))) {
        values.put(c_2.I.a, Integer.valueOf(2));
      }
    }
    else {
      values.put(c_2.I.a, Integer.valueOf(2));
    }
  }
  
  public void a()
  {
    // Each helper writes a different key, so the order of the calls below does not change the
    // result.
    Map<String, Object> values = new HashMap<>(16);
    a(values);
    b(values);
    c(values);
    e(values);
    f(values);
    h(values);
    i(values);
    j(values);
    g(values);
    Map<String, Object> nestedValues = new HashMap<>();
    k(nestedValues);
    d(nestedValues);
    // The nested map is stored even when empty, as on a device that matches no rule in k or d.
    values.put(c_2.K.a, nestedValues);
    Iterator<Map.Entry<String, Object>> iterator = values.entrySet().iterator();
    while (iterator.hasNext())
    {
      Map.Entry<String, Object> entry = iterator.next();
      // Only top-level entries are checked; the nested map is checked as one entry under c_2.K.
      if ((c_2.a(entry.getKey(), entry.getValue()) == null))
      {
    	  Trace.w("BuiltinCompatItem", "verify fails, discard by key -> " + entry.getKey());
    	  // Removing through the iterator avoids a ConcurrentModificationException while the map
    	  // is being walked.
    	  iterator.remove();
      }
    }
    a(values, false);
  }
}
