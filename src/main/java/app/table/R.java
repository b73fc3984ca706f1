package app.table;

public class R {
   public interface k {
   }
}
