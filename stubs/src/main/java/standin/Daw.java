package standin;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for Bitwig Studio: the DAW's side of the stand-in host. It finds every object by its
 * path and hands on what the extension does to the host's output.
 */
public final class Daw
{
   private static final Map<String, Node> objects = new HashMap<>();
   private static final Map<String, Integer> created = new HashMap<>();
   private static int userChanges = 0;

   /** Where recorded lines go; the stand-in host sets it. */
   public static Consumer<String> output = System.out::println;

   private Daw()
   {
   }

   static void register(String path, Node node)
   {
      objects.put(path, node);
   }

   public static Node find(String path)
   {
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
      if (userChanges == 0) output.accept(line);
   }

   /** Applies "daw PATH VALUE": what the DAW's user changes reaches the observers unrecorded. */
   public static void userChange(String path, String value)
   {
      userChanges++;
      try
      {
         find(path).fromUser(value);
      }
      finally
      {
         userChanges--;
      }
   }
}
