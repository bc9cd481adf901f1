// Stand-in for AndroidX activity's EdgeToEdgeApi35: from API 35 the system draws apps edge to edge;
// the setup is that of API 30.
package unnamed;

public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}
