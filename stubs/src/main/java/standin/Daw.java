package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for Bitwig Studio: the DAW's side of the stand-in host. It finds every object by its
 * path and hands on what the extension does to the host's output.
 */
public final class Daw
{
   private static final Map<String, Node> objects = new LinkedHashMap<>();
   private static final Map<String, Integer> created = new HashMap<>();

   /** Where recorded lines go; the stand-in host sets it. */
   public static Consumer<String> output = System.out::println;

   private Daw()
   {
   }

   static void register(String path, Node node)
   {
      objects.put(path, node);
   }

   /** Finds an object by path; bank items on the way ("bank[3]") are made as the bank hands them out. */
   public static Node find(String path)
   {
      Matcher m = Pattern.compile("\\[(\\d+)\\]").matcher(path);
      while (m.find())
      {
         Node bank = objects.get(path.substring(0, m.start()));
         if (bank != null) bank.item(Integer.parseInt(m.group(1)));
      }
      Node node = objects.get(path);
      if (node == null) throw new IllegalArgumentException("no DAW object " + path);
      return node;
   }

   /** A name for the n-th object of one kind that the extension creates: kind, kind2, kind3... */
   public static String name(String kind)
   {
      int n = created.merge(kind, 1, Integer::sum);
      return n == 1 ? kind : kind + n;
   }

   public static void record(String line)
   {
      output.accept(line);
   }

   /** Each value hands its observers its current value, in the order the objects were made. */
   public static void reportAll()
   {
      for (Node node : new ArrayList<>(objects.values()))
         node.report();
   }

   /** Applies "daw PATH VALUE": the DAW's user changes a value; only the observers hear of it. */
   public static void userChange(String path, String value)
   {
      find(path).fromUser(value);
   }
}
